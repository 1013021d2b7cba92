INSERT INTO organization VALUES ('c1', '融云', 'NORMAL_COMPANY', NULL, 'GROUP');
INSERT INTO organization VALUES ('d1', '研发部', 'DEPARTMENT', 'c1', NULL);
INSERT INTO organization VALUES ('s1', '分公司', 'NORMAL_COMPANY', 'c1', NULL);
INSERT INTO organization VALUES ('d2', '销售部', 'DEPARTMENT', 's1', NULL);
INSERT INTO organization VALUES ('c2', '甲公司', 'NORMAL_COMPANY', NULL, 'INDEPENDENT');
INSERT INTO organization VALUES ('c3', '乙公司', 'NORMAL_COMPANY', NULL, 'INDEPENDENT');
INSERT INTO staff VALUES ('u1', '张三', 'c1', 0), ('u2', '李四', 'c1', 1), ('u3', '王五', 'c2', 1);
INSERT INTO staff_depart VALUES ('u1', 'd1'), ('u1', 'd2');
